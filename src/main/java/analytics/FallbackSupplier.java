/*
 * Supplies a value from one of four sources chosen by kind, and builds the error raised when a
 * required argument is null. get() switches on kind, while throwBadArgument maps an argument index
 * to a parameter name and a method name for the message.
 */
package analytics;

import com.google.android.gms.internal.measurement.bc_2;
import com.google.android.gms.internal.measurement.ec_2;
import com.google.android.gms.internal.measurement.hc_2;
import com.google.android.gms.internal.measurement.jb_2;
import com.google.android.gms.internal.measurement.kc_2;
import com.google.android.gms.internal.measurement.mb_2;
import com.google.android.gms.internal.measurement.x9_2;
import com.google.android.gms.internal.measurement.y9_2;
import com.valrovik.wikimbti.R;

import java.util.ArrayList;

public class FallbackSupplier implements Supplier {

    /**
     * The no-argument constructor keeps this initial value, so get() then takes whichever branch
     * that value matches.
     */
    public int kind = R.anim.ps_anim_exit;

    public FallbackSupplier(int kind) {
        this.kind = kind;
    }
    public FallbackSupplier() { }

    /**
     * Always throws IllegalArgumentException and never returns. The two switches pick the names
     * independently: 5 gives 'subtype' and 'assertSubtype', while 3 gives 'a' and
     * 'assertEqualTypeConstructors'.
     */
    public static void throwBadArgument(int argumentIndex) {
        Object[] arguments = new Object[3];
        switch (argumentIndex) {
            case 1:
            case 4:
                arguments[0] = "b";
                break;
            case 2:
            case 7:
                arguments[0] = "typeCheckingProcedure";
                break;
            case 5:
            case 10:
                arguments[0] = "subtype";
                break;
            case 6:
            case 11:
                arguments[0] = "supertype";
                break;
            case 8:
                arguments[0] = "type";
                break;
            case 9:
                arguments[0] = "typeProjection";
                break;
            default:
                arguments[0] = "a";
        }
        arguments[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        switch (argumentIndex) {
            case 3:
            case 4:
                arguments[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                arguments[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                arguments[2] = "capture";
                break;
            case 10:
            case 11:
                arguments[2] = "noCorrespondingSupertype";
                break;
            default:
                arguments[2] = "assertEqualTypes";
        }
        // The three array slots fill the three %s placeholders in order.
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", arguments);
        throw new IllegalArgumentException(message);
    }
    public  void apply(ArrayList arrayList, boolean z) {
        throw null;
    }
    @Override
    public Object get() {

        switch (kind) {
            case 0:
                // The result is narrowed to int, so kind 0 yields an Integer.
                return (int)((x9_2) y9_2.b.get()).b();
            case 1:
                return ((ec_2) bc_2.b.get()).c();
            case 2:
                return ((kc_2) hc_2.b.get()).e();
            // Any kind other than 0, 1 or 2 falls through to this source.
            default:
                return ((mb_2) jb_2.b.get()).c();
        }
    }
}
