/*
 * Stand-in for the Facebook share SDK, which needs the Facebook app and sign-in: only the members
 * the app calls, under the names it calls them. A tap shares the content's link and hashtag the plain Android way, as an ACTION_SEND text.
 */
package com.facebook.share.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.share.c.d_2;

public class ShareButton extends Button {

    private d_2 shareContent;

    public ShareButton(Context context, AttributeSet attributes) {
        super(context, attributes);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shareContent != null) {
                    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
                    String tag = shareContent.hashtag == null ? "" : " " + shareContent.hashtag.tag;
                    getContext().startActivity(send.putExtra(Intent.EXTRA_TEXT, shareContent.link + tag));
                }
            }
        });
    }

    public void setShareContent(d_2 shareContent) {
        this.shareContent = shareContent;
    }
}
