package ui.binding;

public class ViewFinder extends com.bytedance.bdtracker.ViewFinder {
}
