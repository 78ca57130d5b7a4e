package app.chat.model;

/**
 * A chat session kept by PostDetailFragment in a static field, shared by all its instances. The
 * screen reads no member of it.
 */
public class ChatSession {
}
