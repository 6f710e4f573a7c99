package c.a;

import com.bytedance.bdtracker.ge;

public abstract class a_2 extends ge {
}
