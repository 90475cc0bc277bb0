package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/** Part of the in-memory Cloud Firestore stand-in: one document, written whole and read whole. */
public class DocumentReference {

    private final FirebaseFirestore store;
    private final String path;

    DocumentReference(FirebaseFirestore store, String path) {
        this.store = store;
        this.path = path;
    }

    /** Replaces the whole document with a copy of the given fields. */
    public Task<Void> set(Map<String, ?> data) {
        store.documents.put(path, new HashMap<>(data));
        return Tasks.forResult(null);
    }

    /** A document that was never set reads back with no data. */
    public Task<DocumentSnapshot> get() {
        Map<String, Object> data = store.documents.get(path);
        return Tasks.forResult(new DocumentSnapshot(data == null ? null : new HashMap<>(data)));
    }
}
