/*
 * Stand-in for ezy.ui.layout.LoadingLayout (not served by Maven Central): not the library; only the members this app calls.
 * It wraps its first child as the content and switches which of content/loading/empty/error is
 * visible. Empty and error show a TextView with their text; a click on the error view retries.
 * As in the library, a layout may give its own state layouts with the app attributes
 * llLoadingResId / llEmptyResId / llErrorResId (the attrs must be declared in the app's values);
 * in those, the texts go to ids empty_text / error_text and the retry click to retry_button,
 * when those ids exist.
 */
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {

    private int mLoadingResId, mEmptyResId, mErrorResId;
    private View mContentView, mLoadingView, mEmptyView, mErrorView;
    private String mEmptyText = "No data";
    private String mErrorText = "Failed to load";
    private View.OnClickListener mRetryListener;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("llLoadingResId".equals(name)) mLoadingResId = attrs.getAttributeResourceValue(i, 0);
            else if ("llEmptyResId".equals(name)) mEmptyResId = attrs.getAttributeResourceValue(i, 0);
            else if ("llErrorResId".equals(name)) mErrorResId = attrs.getAttributeResourceValue(i, 0);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() == 0) return;
        if (getChildCount() > 1) removeViews(1, getChildCount() - 1);
        mContentView = getChildAt(0);
        showLoading();
    }

    public void showContent() {
        show(mContentView);
    }

    public void showLoading() {
        if (mLoadingView == null) {
            if (mLoadingResId != 0) {
                mLoadingView = inflateState(mLoadingResId);
            } else {
                mLoadingView = new ProgressBar(getContext());
                addView(mLoadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
        }
        show(mLoadingView);
    }

    public void showEmpty() {
        if (mEmptyView == null) {
            mEmptyView = mEmptyResId != 0 ? inflateState(mEmptyResId) : addTextView();
            setText(mEmptyView, "empty_text", mEmptyText);
        }
        show(mEmptyView);
    }

    public void showError() {
        if (mErrorView == null) {
            mErrorView = mErrorResId != 0 ? inflateState(mErrorResId) : addTextView();
            setText(mErrorView, "error_text", mErrorText);
            retryView().setOnClickListener(mRetryListener);
        }
        show(mErrorView);
    }

    public LoadingLayout setEmptyText(String value) {
        mEmptyText = value;
        if (mEmptyView != null) setText(mEmptyView, "empty_text", value);
        return this;
    }

    public LoadingLayout setErrorText(String value) {
        mErrorText = value;
        if (mErrorView != null) setText(mErrorView, "error_text", value);
        return this;
    }

    public LoadingLayout setRetryListener(View.OnClickListener listener) {
        mRetryListener = listener;
        if (mErrorView != null) retryView().setOnClickListener(listener);
        return this;
    }

    private void show(View target) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == target ? VISIBLE : GONE);
        }
    }

    private View inflateState(int layoutId) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(view);
        return view;
    }

    private TextView addTextView() {
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return text;
    }

    private View find(View state, String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : state.findViewById(id);
    }

    private void setText(View state, String idName, String value) {
        View text = state instanceof TextView ? state : find(state, idName);
        if (text instanceof TextView) ((TextView) text).setText(value);
    }

    private View retryView() {
        View button = mErrorView instanceof TextView ? null : find(mErrorView, "retry_button");
        return button != null ? button : mErrorView;
    }
}
