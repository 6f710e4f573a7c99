package viewbinder.internal;

public class ViewFinder extends com.bytedance.bdtracker.ViewFinder {
}
