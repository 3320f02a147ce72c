/*
 * STAND-IN for the chat-completions server (ApiConfig.DASHSCOPE_BASE_URL), which can't be reached
 * here. POST {base}/chat/completions takes the request shape of data/network/dto
 * (LegalQuestionRequest) and answers in the LegalQuestionResponse shape. The reply is built from
 * the request's own messages: the last user message is quoted back with a general advice line.
 * A request without a Bearer Authorization header gets 401; malformed JSON gets 400.
 *
 * Run alone: java -cp "$(cat app/target/classpath.txt):app/target/classes" \
 *   com.qualenex.stub.ChatCompletionsStubServer [port]      (base URL http://127.0.0.1:port/v1/)
 */
package com.qualenex.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;

public final class ChatCompletionsStubServer {
    private final HttpServer server;
    private final AtomicLong ids = new AtomicLong();

    public ChatCompletionsStubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/chat/completions", this::handle);
    }

    /** Starts serving; returns the base URL to give the app (ends with "/"). */
    public String start() {
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, error("method not allowed"));
            return;
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) {
            send(exchange, 401, error("missing bearer key"));
            return;
        }
        JsonObject request;
        try {
            request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            send(exchange, 400, error("invalid JSON"));
            return;
        }
        String system = "";
        String user = "";
        JsonArray messages = request.has("messages") ? request.getAsJsonArray("messages") : new JsonArray();
        for (JsonElement m : messages) {
            JsonObject message = m.getAsJsonObject();
            String content = message.get("content").getAsString();
            if ("system".equals(message.get("role").getAsString())) {
                system = content;
            } else {
                user = content;
            }
        }
        if (user.isEmpty()) {
            send(exchange, 400, error("no user message"));
            return;
        }
        String reply = "关于您的咨询：\n" + user
                + "\n建议：保留相关证据，先与对方协商；协商不成可依法申请调解、仲裁或提起诉讼。";
        String model = request.has("model") ? request.get("model").getAsString() : "stub";
        // These usage counts are the character lengths of the strings, unlike the real service,
        // which reports model tokens.
        int promptTokens = (system + user).length();
        JsonObject body = new JsonObject();
        body.addProperty("id", "chatcmpl-stub-" + ids.incrementAndGet());
        body.addProperty("object", "chat.completion");
        body.addProperty("created", System.currentTimeMillis() / 1000);
        body.addProperty("model", model);
        JsonObject choice = new JsonObject();
        choice.addProperty("index", 0);
        JsonObject replyMessage = new JsonObject();
        replyMessage.addProperty("role", "assistant");
        replyMessage.addProperty("content", reply);
        choice.add("message", replyMessage);
        choice.addProperty("finish_reason", "stop");
        JsonArray choices = new JsonArray();
        choices.add(choice);
        body.add("choices", choices);
        JsonObject usage = new JsonObject();
        usage.addProperty("prompt_tokens", promptTokens);
        usage.addProperty("completion_tokens", reply.length());
        usage.addProperty("total_tokens", promptTokens + reply.length());
        body.add("usage", usage);
        send(exchange, 200, body);
    }

    private static JsonObject error(String message) {
        JsonObject inner = new JsonObject();
        inner.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", inner);
        return body;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        String base = new ChatCompletionsStubServer(port).start();
        System.out.println("chat-completions stand-in listening; base URL " + base);
    }
}
