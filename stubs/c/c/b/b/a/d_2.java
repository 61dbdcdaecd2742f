// Stand-in for the Google Mobile Ads SDK, not the SDK itself: AdSize under its short name.
package c.c.b.b.a;

import com.google.android.gms.ads.AdSize;

public class d_2 extends AdSize {
}
