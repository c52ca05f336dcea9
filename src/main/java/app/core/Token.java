/*
 * Base for tokens whose single data slot is read according to how the token was built: a list of
 * parts for the list view, an AnalyticsService for reset, or a TokenKind for the tag tests. type
 * records the constructor used (0 for a list, 1 for the service, 2 otherwise), and toString
 * branches on it. Subclasses supply duplicate.
 */
package app.core;

import app.config.AnalyticsLog;
import app.config.AnalyticsService;
import app.config.AppServices;
import app.config.NetworkClient;

import app.html.TokenKind;
import app.metrics.Tracker;
import app.tokens.Part;
import app.validation.Guard;

import android.content.Context;

import com.facebook.login.H_2;

import java.util.Arrays;
import java.util.List;

public abstract class Token
        implements TokenList, AppServices
{
    public int type;
    /**
     * No constructor stores a TokenKind, so the tag tests need data set directly; the no-argument
     * constructor leaves it null, and then those tests return false.
     */
    public Object data;

    public Token(int type) {
        this();
    }

    public Token() {
        this.type = 2;

    }

    public Token(List attributes) {
        this.type = 0;
        data = attributes;
    }

    public Token(AnalyticsService analyticsService) {
        this.type = 1;
        Guard.checkNotNull(analyticsService);
        data = analyticsService;
    }

    public abstract Token duplicate();

    @Override
    public final NetworkClient getNetworkClient() {
        throw null;
    }

    @Override
    public final H_2 getLoginManager() {
        throw null;
    }

    @Override
    public final AnalyticsLog getAdConfig() {
        throw null;
    }

    @Override
    public final Tracker getMediationTracker() {
        throw null;
    }

    @Override
    public final Context getContext() {
        throw null;
    }

    /**
     * Empties a reused builder in place; null is ignored.
     */
    public static void clearBuilder(StringBuilder builder) {
        if (builder != null) {
            builder.delete(0, builder.length());
        }
    }

    @Override
    public final List getTokens() {
        return (List) data;
    }

    public final boolean isDoctype() {
        return ((TokenKind) data) == TokenKind.Doctype;
    }

    /**
     * Only for tokens built from an AnalyticsService: fetches its network client, passes it to
     * checkInitialized, then calls verify.
     */
    public void reset() {
        NetworkClient networkClient = ((AnalyticsService) data).networkClient;
        AnalyticsService.checkInitialized(networkClient);
        networkClient.verify();
    }

    public final boolean isStartTag() {
        return ((TokenKind) data) == TokenKind.StartTag;
    }

    public final boolean isEndTag() {
        return ((TokenKind) data) == TokenKind.EndTag;
    }

    public final boolean isComment() {
        return ((TokenKind) data) == TokenKind.Comment;
    }

    public final boolean isEOF() {
        return ((TokenKind) data) == TokenKind.EOF;
    }

    /**
     * True for no parts, or for exactly one part that isBlank reports as blank; two blank parts
     * count as non-empty.
     */
    @Override
    public final boolean isEmpty2() {
        return ((List) data).isEmpty()
                || ((List) data).size() == 1
                && ((Part) ((List) data).get(0)).isBlank()
                ;
    }

    @Override
    public String toString() {

        switch (type) {

            // Type 0 prints values= followed by the parts, for example values=[x, y]; an empty
            // list prints nothing.
            case 0: {

                StringBuilder sb = new StringBuilder();
                if (!((List) data).isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(((List) data).toArray()));
                }
                return sb.toString();

            }

            default: {
                return super.toString();
            }
        }

    }

}
