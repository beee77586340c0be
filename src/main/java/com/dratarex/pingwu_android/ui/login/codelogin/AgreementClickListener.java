/*
 * Click listener that routes a click to one of five static handlers on AgreementToDialogAty,
 * picked by the clickType given at construction.
 */
package com.dratarex.pingwu_android.ui.login.codelogin;

public final class AgreementClickListener implements android.view.View.OnClickListener {
    /**
     * Fixed per instance, so each view needs its own listener with the right type.
     */
    public final int clickType;
    public final AgreementToDialogAty dialogActivity;

    public AgreementClickListener(AgreementToDialogAty agreementToDialogAty, int clickType) {
        this.clickType = clickType;
        this.dialogActivity = agreementToDialogAty;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        int i = this.clickType;
        AgreementToDialogAty agreementToDialogAty = this.dialogActivity;
        // 0 to 3 pick the first to fourth handler; any other value, e.g. 4 or 99, goes to
        // onFifthViewClick.
        switch (i) {
            case 0:
                AgreementToDialogAty.onFirstViewClick(agreementToDialogAty, view);
                return;
            case 1:
                AgreementToDialogAty.onSecondViewClick(agreementToDialogAty, view);
                return;
            case 2:
                AgreementToDialogAty.onThirdViewClick(agreementToDialogAty, view);
                return;
            case 3:
                AgreementToDialogAty.onFourthViewClick(agreementToDialogAty, view);
                return;
            default:
                AgreementToDialogAty.onFifthViewClick(agreementToDialogAty, view);
                return;
        }
    }
}
