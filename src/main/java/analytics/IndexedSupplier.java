/*
 * Returns one of three fixed values chosen by the index given at construction, each read from a
 * shared static holder.
 */
package analytics;

import com.google.android.gms.internal.measurement.hc_2;
import com.google.android.gms.internal.measurement.kc_2;
import com.google.android.gms.internal.measurement.nb_2;
import com.google.android.gms.internal.measurement.ob_2;

public final class IndexedSupplier implements Supplier {
  public final int index;

  public IndexedSupplier(final int ii) {
    this.index = ii;
  }

  @Override
  public final Object get() {
    switch (index) {
      case 0:
        return ((kc_2) hc_2.b.get()).d();
      case 1:
        return ((kc_2) hc_2.b.get()).c();
      // Any index other than 0 or 1, negatives included, lands here.
      default:
        return ((nb_2) ob_2.b.get()).c();
    }
  }
}
