/*
 * Supplies the fixed submit-failure message 提交失败 for any header item passed to parse; the
 * constructor argument is not kept.
 */
package app.listener;

import app.net.link.parser.LinkHeaderHolder;
import app.net.link.parser.LinkHeaderParser;

public class SubmitFailMessageProvider implements LinkHeaderParser {

    public SubmitFailMessageProvider(TopicSubmitCallback topicSubmitCallback) {
    }

    @Override
    public String parse(LinkHeaderHolder.Item header) {
        return "提交失败";
    }
}
