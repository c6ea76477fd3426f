/*
 * Stand-in for the Facebook share SDK, which needs the Facebook app and sign-in: only the members
 * the app calls, under the names it calls them. A hashtag, built by b_2: e sets the tag, b builds.
 */
package com.facebook.share.c;

public class e_2 {

    public final String tag;

    private e_2(String tag) {
        this.tag = tag;
    }

    public static class b_2 {

        private String tag;

        public void e(String tag) {
            this.tag = tag;
        }

        public e_2 b() {
            return new e_2(tag);
        }
    }
}
