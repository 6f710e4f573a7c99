// Stand-in for the GDT SDK's data of an express ad: its pattern type (1 image, 2 video).
package com.qq.e.comm.pi;

public class AdData {
    public int getAdPatternType() {
        return 1;
    }
}
