/*
 * Every dialog callback is an empty method, so a caller overrides only the events it cares about.
 */
package belletec.frame.dialog;

/**
 * A simple implement of DialogListener
 * 监听器回调，用户可以选择需要的进行重写,
 */
public class DialogListener implements DialogListenerInterface {

    @Override
    public void onConfirm() {
    }

    @Override
    public void onEditConfirm(String edit) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onDismiss() {
    }

}
