/*
 * Builds contact or event code text from five input fields that share their labels between the two
 * uses. The schema() result picks the output: VEVENT gives an event block, MECARD gives a MECARD
 * line, and any other schema goes to CreateContentActivity.buildContent as a "Contact".
 */
package app.ui.widgets;

import android.text.TextWatcher;

import app.schema.BarcodeSchema;

/** A contact (vCard, MECARD) or an event (VEVENT, dates as yyyyMMdd'T'HHmmss). */
public class ActionFragment extends BaseCreateFragment {
    public ActionFragment() {
        super(new String[]{"Name / event title", "Phone / start", "Email / end", "Organization / location", "Address / description"}, null);
    }

    public static void refresh(ActionFragment fragment) {
        refreshOwner(fragment);
    }

    @Override
    protected TextWatcher watcher(int i) {
        // Each field gets its own watcher with the field's index.
        return new ActionTextWatcher(this, i);
    }

    @Override
    public String buildText(String[] v) {
        BarcodeSchema s = schema();
        if (s == BarcodeSchema.VEVENT) {
            // The summary from field 0 is always written. A DTSTART, DTEND, LOCATION or
            // DESCRIPTION line is added only when its check on fields 1 to 4 finds text.
            StringBuilder sb = new StringBuilder("BEGIN:VEVENT\nSUMMARY:").append(v[0]).append('\n');
            if (!or(v, 1).isEmpty()) sb.append("DTSTART:").append(v[1]).append('\n');
            if (!or(v, 2).isEmpty()) sb.append("DTEND:").append(v[2]).append('\n');
            if (!or(v, 3).isEmpty()) sb.append("LOCATION:").append(v[3]).append('\n');
            if (!or(v, 4).isEmpty()) sb.append("DESCRIPTION:").append(v[4]).append('\n');
            return sb.append("END:VEVENT").toString();
        }
        if (s == BarcodeSchema.MECARD) {
            // Every key is written even when its value is empty. Field 0 is put in without the
            // check the other fields get.
            return "MECARD:N:" + v[0] + ";TEL:" + or(v, 1) + ";EMAIL:" + or(v, 2) + ";ORG:" + or(v, 3) + ";ADR:" + or(v, 4) + ";;";
        }
        // VCARD and every other schema besides VEVENT and MECARD end here.
        return com.galrifen.code.scanner.ui.CreateContentActivity.buildContent("Contact", v[0], or(v, 1), or(v, 2), or(v, 3), or(v, 4));
    }
}
