// Stand-in for the app's web service (tests and local runs only): what the app has sent it
// (parents, children, quiz results, subscriptions, uploaded pictures), kept in memory.
package webservice;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The records the service stores. Ids are numeric strings counted from 1 in each table. Not
 * thread-safe: the service calls it under one lock.
 */
final class Store {
    static final class Parent {
        String id;
        String name;
        String email;
        String mobile;
        String imageUrl;
        String status;
        String deviceType;
        String deviceToken;
        // Registration sets no password, so password sign-in never matches a registered parent
        String password;
        String createdTime;
        String updatedTime;
    }

    static final class Child {
        String id;
        String parentId;
        String name;
        String imageUrl;
        String classId;
        String className;
        // Children are registered without a password, so password sign-in never matches a child
        String password;
        String createdTime;
        String updatedTime;
    }

    static final class Result {
        String id;
        String parentId;
        String childId;
        String classId;
        String subjectId;
        String unitId;
        String lessonId;
        int totalQuestions;
        int correctAnswers;
        String createdTime;
    }

    static final class Subscription {
        String id;
        String userId;
        String userName;
        String email;
        String phone;
        String amount;
        String startDate;
        String endDate;
        String refNo;
        String paid;
        String createdDate;
    }

    record Upload(String contentType, byte[] data) {}

    final Map<String, Parent> parents = new LinkedHashMap<>();
    final Map<String, Child> children = new LinkedHashMap<>();
    final List<Result> results = new ArrayList<>();
    final List<Subscription> subscriptions = new ArrayList<>();
    // Uploaded pictures by their path under the base
    final Map<String, Upload> uploads = new LinkedHashMap<>();
    // The last id given in each table
    private final Map<String, Integer> lastIds = new LinkedHashMap<>();

    String nextId(String table) {
        return String.valueOf(lastIds.merge(table, 1, Integer::sum));
    }

    void clear() {
        parents.clear();
        children.clear();
        results.clear();
        subscriptions.clear();
        uploads.clear();
        lastIds.clear();
    }

    Parent parentByEmail(String email) {
        for (Parent p : parents.values()) {
            if (p.email.equalsIgnoreCase(email.trim())) {
                return p;
            }
        }
        return null;
    }

    /** The child with this id if it belongs to this parent, else null. */
    Child childOf(String parentId, String childId) {
        Child c = children.get(childId);
        return c != null && c.parentId.equals(parentId) ? c : null;
    }

    List<Child> childrenOf(String parentId) {
        List<Child> list = new ArrayList<>();
        for (Child c : children.values()) {
            if (c.parentId.equals(parentId)) {
                list.add(c);
            }
        }
        return list;
    }

    /** The parent's latest subscription, or null when it has none. */
    Subscription subscriptionOf(String parentId) {
        for (int i = subscriptions.size() - 1; i >= 0; i--) {
            if (subscriptions.get(i).userId.equals(parentId)) {
                return subscriptions.get(i);
            }
        }
        return null;
    }
}
