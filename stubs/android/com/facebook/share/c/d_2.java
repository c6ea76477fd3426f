/*
 * Stand-in for the Facebook share SDK, which needs the Facebook app and sign-in: only the members
 * the app calls, under the names it calls them. Share content: a link and a hashtag, set through its builder a.
 */
package com.facebook.share.c;

import android.net.Uri;

public abstract class d_2 {

    public final Uri link;
    public final e_2 hashtag;

    protected d_2(a builder) {
        link = builder.link;
        hashtag = builder.hashtag;
    }

    public abstract static class a {

        Uri link;
        e_2 hashtag;

        public void h(Uri link) {
            this.link = link;
        }

        public void m(e_2 hashtag) {
            this.hashtag = hashtag;
        }
    }
}
