/*
 * Stand-in for the Facebook share SDK, which needs the Facebook app and sign-in: only the members
 * the app calls, under the names it calls them. Link content, built by b_2.r().
 */
package com.facebook.share.c;

public class f_2 extends d_2 {

    private f_2(b_2 builder) {
        super(builder);
    }

    public static class b_2 extends d_2.a {

        public f_2 r() {
            return new f_2(this);
        }
    }
}
