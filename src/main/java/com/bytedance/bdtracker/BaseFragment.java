package com.bytedance.bdtracker;

public class BaseFragment extends op4 {
}
