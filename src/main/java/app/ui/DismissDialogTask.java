/*
 * Runnable wrapper that calls dismiss() on the LoadingDialog passed to its constructor whenever it
 * is run.
 */
package app.ui;

public final class DismissDialogTask implements Runnable {
    public final LoadingDialog dialog;
    public DismissDialogTask(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
