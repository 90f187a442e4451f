/*
 * Four callbacks for a dialog: confirm, confirm with entered text, cancel and dismiss.
 */
package belletec.frame.dialog;

/**
 * 对话框监听器回调
 */
public interface DialogListenerInterface {

    void onConfirm();

    void onEditConfirm(String edit);

    void onCancel();

    void onDismiss();
}
