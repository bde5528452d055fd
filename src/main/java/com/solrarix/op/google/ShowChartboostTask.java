/*
 * Runnable that calls showChartboost on the shared opclient4android instance when run.
 */
package com.solrarix.op.google;

final class ShowChartboostTask implements Runnable {
    @Override
    public void run() {
        opclient4android.getInstance().showChartboost();
    }
}
