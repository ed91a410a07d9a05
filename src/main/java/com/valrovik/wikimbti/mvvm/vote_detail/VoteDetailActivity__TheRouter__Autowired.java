/*
 * Fills a VoteDetailActivity from a routed call: the list under "target" becomes its votes, and
 * the list under "target2" becomes its defaultVotes. Each parser registered with TheRouter is
 * asked for both values in turn. A null answer leaves the field alone, and an exception is printed
 * only in debug mode. Targets of any other class are ignored.
 */
package com.valrovik.wikimbti.mvvm.vote_detail;

import androidx.annotation.Keep;

import java.util.List;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;
import com.valrovik.wikimbti.data.model.Vote;

/**
 * Define the realization class of automatic assembly
 */
@Keep
public class VoteDetailActivity__TheRouter__Autowired {
    public static final String TAG = "Created by devteam, and APT Version is 1.2.2.";
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    /**
     * The type votes passed as "target" and the enneagram votes passed as "target2".
     */
    @SuppressWarnings("unchecked")
    public static void autowiredInject(Object targetT) {
        if (targetT instanceof VoteDetailActivity) {
            VoteDetailActivity injectTarget = (VoteDetailActivity) targetT;
            String fieldType;
            AutowiredItem originalRequest;
            List<AutowiredParser> dataLoaders = TheRouter.getParserList();
            // Both reads sit inside the loop, so each parser is tried for both keys, and with
            // several parsers the last non-null value for a key wins.
            for (AutowiredParser dataLoader : dataLoaders) {

                // The full generic type is passed as text so a parser can tell which element type
                // is wanted; the cast below cannot check the element type at run time, hence the
                // suppressed warning.
                fieldType = "java.util.List<com.valrovik.wikimbti.data.model.Vote>";
                originalRequest = new AutowiredItem(fieldType, "target", 0, "", "com.valrovik.wikimbti.mvvm.vote_detail.VoteDetailActivity", "votes", false, "");
                try {
                    Object fieldValue = dataLoader.parse(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        injectTarget.setVotes((List<Vote>) fieldValue);
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                // This read has its own try block, so a failure while reading "target" still lets
                // "target2" be set, and the reverse.
                fieldType = "java.util.List<com.valrovik.wikimbti.data.model.Vote>";
                originalRequest = new AutowiredItem(fieldType, "target2", 0, "", "com.valrovik.wikimbti.mvvm.vote_detail.VoteDetailActivity", "defaultVotes", false, "");
                try {
                    Object fieldValue = dataLoader.parse(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        injectTarget.setDefaultVotes((List<Vote>) fieldValue);
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
