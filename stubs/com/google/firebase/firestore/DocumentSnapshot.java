package com.google.firebase.firestore;

import java.util.Map;

import javax.annotation.Nullable;

/** Part of the in-memory Cloud Firestore stand-in: the fields of a document as it was read. */
public class DocumentSnapshot {

    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    /** The fields, or null for a document that does not exist. */
    @Nullable
    public Map<String, Object> getData() {
        return data;
    }

    /** One field, or null where the document or the field is missing. */
    @Nullable
    public Object get(String field) {
        return data == null ? null : data.get(field);
    }
}
