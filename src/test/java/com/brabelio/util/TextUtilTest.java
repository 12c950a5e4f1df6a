/*
 * Calls TextUtil's static helpers and checks their output: HTML built from a DataNode tree,
 * cleaned amenity names, and link spans and sizes applied to a TextView. TextViews need an Android
 * context, so those tests create them from the Robolectric application.
 */
package com.brabelio.util;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DataNode;
import unnamed.LinkSpan;

/** Text helpers of the older screens: bold lists, amenity names, links handed to a listener. */
@RunWith(RobolectricTestRunner.class)
public class TextUtilTest {

    @Test
    public void boldListAndAmenityNames() {
        DataNode cast = new DataNode("Cast", Arrays.asList(
                new DataNode("Ana de Luz", null), new DataNode("Bo Kim", null)));
        // Spaces inside each name become &nbsp;, so one name cannot break across lines; entries
        // are joined by ", " and the result ends with a single space.
        assertEquals("<b>Ana&nbsp;de&nbsp;Luz</b>, <b>Bo&nbsp;Kim</b> ", TextUtil.buildBoldList(cast));

        // Outer spaces are trimmed, the run-together words are split, and the tab with its spaces
        // becomes one space; null comes back as null.
        assertEquals("Reserved Seating", TextUtil.formatAmenity("  ReservedSeating "));
        assertEquals("Dolby Atmos", TextUtil.formatAmenity("Dolby \t Atmos"));
        assertEquals(null, TextUtil.formatAmenity(null));
    }

    @Test
    public void aBoldListOfNoEntriesIsEmpty() {
        // A node with no children gives an empty string, without the trailing space a filled list
        // has.
        assertEquals("", TextUtil.buildBoldList(new DataNode("Cast", null)));
    }

    @Test
    public void linkTextsFoundAreHandedToTheListenerWithTheirUrl() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // Keys are the URLs and values the text to look for; LinkedHashMap keeps the entries in
        // insertion order.
        HashMap<String, String> links = new LinkedHashMap<>();
        links.put("https://example.com/terms", "terms");
        links.put("https://example.com/absent", "nowhere in the text");
        List<String> opened = new ArrayList<>();
        TextUtil.setLinkedHtmlText(view, "Read the <b>terms</b> first.", links, opened::add);

        Spanned text = (Spanned) view.getText();
        LinkSpan[] spans = text.getSpans(0, text.length(), LinkSpan.class);
        // Only "terms" occurs in the text, and the <b> tags are not part of it, so exactly one
        // span is made and the absent text adds none.
        assertEquals(1, spans.length);
        assertEquals("terms", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        // Clicking the span hands its URL to the listener, here opened::add.
        spans[0].onClick(view);
        assertEquals(List.of("https://example.com/terms"), opened);
    }

    @Test
    public void aSizeForTextNotInTheViewLeavesTheTextAsItIs() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setText("Now playing");
        // "Coming soon" does not occur in the view's text, so the text stays as it was.
        TextUtil.setAbsoluteTextSize(view, "Coming soon", 30);
        assertEquals("Now playing", view.getText().toString());
    }
}
