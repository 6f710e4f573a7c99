package binder.internal;

import butterknife.internal.DebouncingOnClickListener;

public abstract class ViewClickListener extends DebouncingOnClickListener {
}
