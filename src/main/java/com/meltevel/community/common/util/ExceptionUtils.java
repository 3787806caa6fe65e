/*
 * Renders a throwable and its cause chain as one string, root cause first and each wrapping
 * exception after it, with every line ended by the platform line separator. getStackFrames pulls
 * each throwable's own frame lines out of its printed trace, and removeCommonFrames trims from
 * each inner exception the trailing frames it shares with its wrapper.
 */
package com.meltevel.community.common.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class ExceptionUtils {
    private static final String lineSeparator = System.getProperty("line.separator");

    public static String getFullStackTrace(Throwable ex) {
        List<Throwable> list = new ArrayList();
        // The contains check stops a cause chain that loops back on itself. ex must be non-null,
        // because an empty list makes list.get(-1) throw.
        while (ex != null && !list.contains(ex)) {
            list.add(ex);
            ex = ex.getCause();
        }
        int innerMostExceptionIndex = list.size() - 1;
        List<String> framesOnThrow = getStackFrames(list.get(innerMostExceptionIndex));
        List<String> framesOfCause = framesOnThrow;
        List<String> framesOnCatch = null;
        int length = list.size();
        List<String> wholeStackTrace = new ArrayList();
        // Walks from the innermost exception to the outermost. Each inner frame list is trimmed
        // against its wrapper's frames before it is added, while the outermost keeps all its
        // frames.
        while (--length >= 0) {
            if (length != 0) {
                framesOnCatch = getStackFrames(list.get(length - 1));
                removeCommonFrames(framesOfCause, framesOnCatch);
            } else {
                framesOnCatch = framesOfCause;
            }
            if (length == innerMostExceptionIndex) {
                wholeStackTrace.add((list.get(length)).toString());
            } else {
                wholeStackTrace.add(" Caused by: " + (list.get(length)).toString());
            }
            wholeStackTrace.addAll(framesOfCause);
            framesOfCause = framesOnCatch;
        }
        StringBuilder sb = new StringBuilder();
        for (String fl : wholeStackTrace) {
            sb.append(fl).append(lineSeparator);
        }
        return sb.toString();
    }

    private static List<String> getStackFrames(Throwable throwable) {
        StringWriter sw = new StringWriter();
        throwable.printStackTrace(new PrintWriter(sw, true));
        String trace = sw.toString();
        StringTokenizer st = new StringTokenizer(trace, lineSeparator);
        List<String> list = new ArrayList();
        boolean traceStarted = false;
        while (st.hasMoreTokens()) {
            String token = st.nextToken();
            // Keeps lines whose text before the first "at" is only whitespace, such as "\tat
            // a.B.c(B.java:1)". It runs from the first such line up to the first line that doesn't
            // match, so the printed Caused by section is left out.
            if (token.indexOf("at") != -1 && token.substring(0, token.indexOf("at")).trim().isEmpty()) {
                traceStarted = true;
                list.add(token);
            } else if (traceStarted) {
                break;
            }
        }
        return list;
    }

    private static void removeCommonFrames(List<String> causeFrames, List<String> wrapperFrames) {
        int causeFrameIndex = causeFrames.size() - 1;
        // Both indexes step back together, so the k-th frame from the end of each list is
        // compared. For example, cause [a, x, m] against wrapper [b, y, m] leaves cause as [a, x].
        for (int wrapperFrameIndex = wrapperFrames.size() - 1; causeFrameIndex >= 0 && wrapperFrameIndex >= 0; wrapperFrameIndex--) {
            if (causeFrames.get(causeFrameIndex).equals(wrapperFrames.get(wrapperFrameIndex))) {
                causeFrames.remove(causeFrameIndex);
            }
            causeFrameIndex--;
        }
    }
}
