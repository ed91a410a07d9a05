/*
 * Subclass of t6.f_2 whose constructor passes null to its parent.
 */
package app.token;

public final class DefaultRequest extends t6.f_2 {
    /**
     * Protected, so only this package and subclasses can create instances.
     */
    protected DefaultRequest() {
        super(null);
    }
}
