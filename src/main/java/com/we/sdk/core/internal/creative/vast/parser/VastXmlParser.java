package com.we.sdk.core.internal.creative.vast.parser;

import com.we.sdk.core.internal.creative.vast.model.VAST;

/**
 * Another name of VastParser.
 */
public class VastXmlParser {

    public static VAST parse(String xml) {
        return VastParser.parse(xml);
    }
}
