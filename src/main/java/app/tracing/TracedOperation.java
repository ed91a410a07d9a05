/*
 * A component creator that runs the wrapped component's original creator, stored in its f field,
 * inside an android.os.Trace section named sectionName.
 */
package app.tracing;

import android.os.Trace;

import z6.a_2;
import z6.d_2;
import z6.v_2;

public final class TracedOperation implements d_2 {
    public final String sectionName;
    public final a_2 delegate;
    public TracedOperation(String sectionName, a_2 delegate) {

        this.sectionName = sectionName;
        this.delegate = delegate;
    }

    @Override
    public final Object a(v_2 container) {
        String sectionName = this.sectionName;
        a_2 delegate = this.delegate;
        try {
            Trace.beginSection(sectionName);
            d_2 delegateCreator = delegate.f;
            return delegateCreator.a(container);
        } finally {
            // finally ends the section even when the creator throws, which keeps every begin call
            // paired with an end call.
            Trace.endSection();
        }
    }
}
