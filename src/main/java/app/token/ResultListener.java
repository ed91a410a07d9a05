/*
 * Completes a string future with entry.b the first time a status entry reports code 3, 4 or 5.
 */
package app.token;

import h5.n_2;

public final class ResultListener implements TokenCallback {
    public final h5.e_2<java.lang.String> future;

    public ResultListener(h5.e_2<String> future) {
        this.future = future;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final boolean onStatus(h7.a_2 entry) {
        // Any other code returns false and leaves the future untouched.
        boolean is_finished = entry.f() == 3 ? true : entry.f() == 4 || entry.f() == 5;
        if (is_finished) {
            java.lang.String s = entry.b;
            h5.e_2<java.lang.String> completion = this.future;
            n_2 state = completion.a;
            // Locking on state.a makes check-and-set atomic, so only the first finishing entry
            // stores its value and later ones return true without effect.
            synchronized (state.a) {
                if (state.c) {
                    return true;
                }
                state.c = true;
                state.d = s;
            }
            // Runs outside the lock, and only for the entry that stored the value.
            state.b.c(state);
            return true;
        }
        return false;
    }
}
