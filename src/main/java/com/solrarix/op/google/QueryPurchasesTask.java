/*
 * Shows the wait screen, then queues message 102 for the activity's purchase handler.
 */
package com.solrarix.op.google;

final class QueryPurchasesTask implements Runnable {
    @Override
    public void run() {
        opclient4android.getInstance().setWaitScreen(true);
        opclient4android.getInstance().doPayHandler.sendEmptyMessage(102);
    }
}
