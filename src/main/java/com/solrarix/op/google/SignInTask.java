/*
 * Runnable that starts Facebook sign-in on the shared opclient4android instance when run.
 */
package com.solrarix.op.google;

final class SignInTask implements Runnable {
    @Override
    public void run() {
        opclient4android.getInstance().signInToFB();
    }
}
