package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Authentication, a sign-in service that is not served here: accounts are
 * kept in memory for the life of the process.
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final Map<String, String> passwords = new HashMap<>();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Fails for an email that already has an account. */
    public Task<Void> createUserWithEmailAndPassword(String email, String password) {
        if (passwords.containsKey(email)) {
            return Tasks.forException(new IllegalStateException("The email address is already in use: " + email));
        }
        passwords.put(email, password);
        return Tasks.forResult(null);
    }

    /** Succeeds only for a created account with its password. */
    public Task<Void> signInWithEmailAndPassword(String email, String password) {
        if (password.equals(passwords.get(email))) {
            return Tasks.forResult(null);
        }
        return Tasks.forException(new IllegalArgumentException("No account with that email and password: " + email));
    }
}
