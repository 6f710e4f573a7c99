package ui.binding;

import butterknife.internal.DebouncingOnClickListener;

public abstract class ViewClickListener extends DebouncingOnClickListener {
}
