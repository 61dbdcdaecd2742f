// Stand-in for the Google Mobile Ads SDK, not the SDK itself: AdRequest under its short name.
package c.c.b.b.a;

import com.google.android.gms.ads.AdRequest;

public class c_2 extends AdRequest {

    /** AdRequest.Builder under its short name. */
    public static class a_2 extends AdRequest.Builder {

        @Override
        public c_2 a() {
            return new c_2();
        }
    }
}
