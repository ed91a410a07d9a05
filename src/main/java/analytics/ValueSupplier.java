/*
 * Returns a value from one of several sources, chosen by the kind fixed at construction.
 */
package analytics;

import com.google.android.gms.internal.measurement.fa_2;
import com.google.android.gms.internal.measurement.hc_2;
import com.google.android.gms.internal.measurement.ia_2;
import com.google.android.gms.internal.measurement.jb_2;
import com.google.android.gms.internal.measurement.kc_2;
import com.google.android.gms.internal.measurement.la_2;
import com.google.android.gms.internal.measurement.lc_2;
import com.google.android.gms.internal.measurement.mb_2;
import com.google.android.gms.internal.measurement.mc_2;
import com.google.android.gms.internal.measurement.oa_2;
import com.google.android.gms.internal.measurement.ra_2;
import com.google.android.gms.internal.measurement.ua_2;

public class ValueSupplier implements Supplier {
    public static ValueSupplier instance;

    /**
     * Fixed in the constructor, so each instance always takes the same branch of get().
     */
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }
    public void layout(float x, float y, callbacks.Callback callback) {
        throw null;
    }
    @Override
    public final Object get() {

        // Kinds 0 and 1 call two different accessors on the same source. Kind 6 and any value
        // outside 0 to 5 go to the last branch instead of failing in the switch.
        switch (this.kind) {
            case 0:
                return ((ua_2)ra_2.b.get()).d();
            case 1:
                return ((ua_2)ra_2.b.get()).c();
            case 2:
                return ((lc_2)mc_2.b.get()).c();
            case 3:
                return ((oa_2)la_2.b.get()).c();
            case 4:
                return ((ia_2)fa_2.b.get()).c();
            case 5:
                return ((kc_2)hc_2.b.get()).g();
            case 6:
            default:
                return ((mb_2)jb_2.b.get()).d();

        }

    }

}
