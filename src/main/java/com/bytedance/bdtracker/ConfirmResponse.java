package com.bytedance.bdtracker;

import app.response.BaseResponse;

/**
 * The answer ss4 reads; its caller only needs the code.
 */
public class ConfirmResponse extends BaseResponse {
}
