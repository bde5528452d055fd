/*
 * Holds a string so that the shared instance's accessClipboard can run with it later, on whatever
 * thread executes this Runnable.
 */
package com.solrarix.op.google;

final class ClipboardTask implements Runnable {
    private final String text;

    ClipboardTask(final String clipboardText) {
        text = clipboardText;
    }

    @Override
    public void run() {
        opclient4android.getInstance().accessClipboard(text);
    }
}
