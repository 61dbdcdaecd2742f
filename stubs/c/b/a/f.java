// Stand-in for the Facebook Audience Network SDK, not the SDK itself: AdSize under its short name.
package c.b.a;

import com.facebook.ads.AdSize;

public class f extends AdSize {
}
