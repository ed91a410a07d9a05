/*
 * Thread-local flag whose value on every thread starts as Boolean.FALSE until set.
 */
package api.signin;

public final class BooleanThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return Boolean.FALSE;
    }
}
