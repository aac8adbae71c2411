/*
 * Runnable that dismisses the LoadingDialog it was built with each time it runs.
 */
package app.ui;

public final class DismissAlertTask implements Runnable {
    public final LoadingDialog dialog;
    public DismissAlertTask(LoadingDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void run() {
        dialog.dismiss();
    }

}
