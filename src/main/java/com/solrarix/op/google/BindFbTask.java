/*
 * Runnable that starts a Facebook account bind on the shared opclient4android instance when run.
 */
package com.solrarix.op.google;

final class BindFbTask implements Runnable {
    @Override
    public void run() {
        opclient4android.getInstance().bindToFB();
    }
}
