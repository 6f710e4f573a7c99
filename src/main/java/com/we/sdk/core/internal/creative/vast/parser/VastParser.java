package com.we.sdk.core.internal.creative.vast.parser;

import com.we.sdk.core.internal.creative.vast.model.MediaFile;
import com.we.sdk.core.internal.creative.vast.model.VAST;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads a VAST XML: the first MediaFile and ClickThrough. Null when the XML does not parse.
 */
public class VastParser {

    public static VAST parse(String xml) {
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(xml)));
            VAST vast = new VAST();
            String mediaFile = text(document, "MediaFile");
            if (mediaFile != null) {
                vast.mediaFile = new MediaFile(mediaFile);
            }
            vast.clickThrough = text(document, "ClickThrough");
            return vast;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String text(Document document, String tag) {
        NodeList nodes = document.getElementsByTagName(tag);
        return nodes.getLength() > 0 ? nodes.item(0).getTextContent().trim() : null;
    }
}
