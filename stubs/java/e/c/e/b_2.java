package e.c.e;

import org.json.JSONObject;

/** Stand-in for the HTTP client's JSON listener: b() gets the answer, a() the error. */
public interface b_2 {
    void b(JSONObject response);

    void a(e.c.c.a error);
}
