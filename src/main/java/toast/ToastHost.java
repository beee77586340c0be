package toast;

/**
 * What shows the toasts that EditorUtil.showToast queues (EditorUtil.toastHost).
 */
public interface ToastHost {
}
