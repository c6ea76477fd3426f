/*
 * Robolectric tests of the screen's fixed parts and its navigation: the start layout, the share
 * button, the overflow menu items and Back. Each test opens its own activity through the field.
 * Starts of other activities are recorded by the shadow rather than run. Each one is read back
 * with getNextStartedActivity, and its intent is checked.
 */
package com.talberex.myemailcheckermobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.facebook.FacebookActivity;
import com.facebook.internal.NativeProtocol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The screen, the share button, the menu and Back. */
@RunWith(RobolectricTestRunner.class)
public class ScreenTest {

    private final MainActivity activity = UserActions.open();

    @Test
    public void startShowsTheForm() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle());
        // Checks the orientation the activity requested, not the one the device has.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        EditText email = activity.findViewById(R.id.etxtEmail);
        assertEquals(activity.getString(R.string.e_mail_hint), email.getHint());
        // isShown is true only when the button and all its ancestors are visible.
        assertTrue(activity.findViewById(R.id.btChecar).isShown());
    }

    @Test
    public void shareOpensTheFacebookShareDialogWithTheStoreLinkAndHashtag() {
        activity.findViewById(R.id.share_button).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), sent.getComponent().getClassName());
        // The shared link and hashtag travel in a bundle nested inside the protocol method
        // arguments, so they are read from there.
        Bundle shared = sent.getBundleExtra(NativeProtocol.EXTRA_PROTOCOL_METHOD_ARGS).getBundle(NativeProtocol.WEB_DIALOG_PARAMS);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.myemailcheckermobile", shared.getString("link"));
        assertEquals("#MyEmailCheckerMobile", shared.getString("hashtag"));
    }

    @Test
    public void privacyPolicyOpensThePrivacyPage() {
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_privacy_police));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Only the action and the data URI are checked, not a target component, so any app that
        // views links can take it.
        assertEquals("https://myemailchecker.example/privacy-police/home", view.getDataString());
    }

    @Test
    public void settingsAndBackCloseTheScreen() {
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings));
        // isFinishing turns true once finish() is called, before the activity is destroyed.
        assertTrue(activity.isFinishing());
        // A second activity is needed, because the first is already finishing.
        MainActivity other = UserActions.open();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
