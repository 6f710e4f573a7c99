/*
 * Base fragment that turns show, hide and visibility-hint changes into onVisible and onHidden
 * calls, and holds at most one loading dialog for UserFacade's loading view. showLoading replaces
 * any current dialog with a new LoadingDialog and hideLoading dismisses it. isFinished tells
 * callers whether the host activity is gone or finishing.
 */
package d.r.a.a.ui;

import android.app.Dialog;
import android.util.Log;

import ad.reward.UserFacade;
import d.walk.app.core.widget.dialog.LoadingDialog;

public class LoadingFragment extends android.support.v4.app.Fragment implements UserFacade.LoadingView, com.bytedance.bdtracker.dr4.z {

    public LoadingDialog dialog;

    public LoadingFragment() {
        // Required empty public constructor
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both hooks fire only while the fragment is resumed, so a hint change before onResume
        // triggers neither.
        if (isVisibleToUser) {
            if (isResumed()) {
                onVisible();
            }
        } else {
            if (isResumed()) {
                onHidden();
            }
        }
    }

    // A tab shown or hidden in MainActivity's container.
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Routes hide and show through the visibility hint, so both fragment hiding and pager
        // paging reach onVisible and onHidden.
        setUserVisibleHint(!hidden);
    }

    public void onVisible() {}

    public void onHidden() {}

    public void showDialog(Dialog dialog) {
        // Showing is skipped when the activity is null or finishing, but the dialog is still kept
        // in the field, so a later dismissDialog still clears it.
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.show();
        } else {
            Log.w("PigsyFragment", "Cannot display alert when Finishing or NULL activity");
        }
    }

    public final void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field makes a second dismiss do nothing.
            dialog = null;
        }
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public boolean isFinished() {
        if (getActivity() == null) {
            return true;
        }
        return getActivity().isFinishing();
    }

    public final void showLoadingDialog(String msg) {
        // Dismisses the previous dialog first, so at most one loading dialog is held.
        if (this.dialog != null) {
            this.dismissDialog();
        }

        this.dialog = LoadingDialog.create(getContext(), msg);
        this.showDialog(this.dialog);
    }

    @Override
    public void showLoading(String msg) {
        this.showLoadingDialog(msg);
    }

}
