// Server replacement: the wallet, check-in, help and feedback paths (wallet balance and bills,
// daily check-in with its seven-day round of rewards, the help centre, feedback sent by the user),
// doing their work on State. Nothing here takes or records a payment.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class WalletRoutes {
    private WalletRoutes() {
    }

    /** The check-in screen's data as CheckinTaskModel reads it: coins, streak, last check-in, the round's days, tasks. */
    private static Map<String, Object> checkinTask(State state, State.User user) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        int streak = state.checkinStreak(user, today);
        int rounds = State.CHECKIN_REWARDS.length;
        int position = (user.checkins.containsKey(today) ? streak - 1 : streak) % rounds;
        LocalDate first = today.minusDays(position);
        List<Map<String, Object>> logs = new ArrayList<>();
        for (int i = 0; i < rounds; i++) {
            Map<String, Object> log = new LinkedHashMap<>();
            log.put("rewardCoinNum", State.CHECKIN_REWARDS[i]);
            log.put("createTime", first.plusDays(i).atStartOfDay(zone).toInstant().toEpochMilli());
            logs.add(log);
        }
        List<Map<String, Object>> tasks = new ArrayList<>();
        Map<String, Object> task = new LinkedHashMap<>();
        task.put("title", "Complete your profile");
        task.put("description", "Add an avatar and a few words about you");
        task.put("icon", "");
        task.put("rewardCoinNum", 20);
        task.put("toActivity", "com.belvinex.shejiao.activity.EditUsersInfoActivity");
        tasks.add(task);
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("coinNum", user.wallet.coinNum);
        model.put("continuousNum", streak);
        model.put("lastTime", user.checkins.isEmpty() ? 0L : user.checkins.lastEntry().getValue());
        model.put("checkinLogs", logs);
        model.put("usersTasks", tasks);
        return model;
    }

    /** One page (pageNo from 0, as the bill screens count) of a bill list, newest first. */
    private static List<State.Bill> page(StubServer.Req req, List<State.Bill> bills) {
        int pageNo = Math.max(0, req.intParam("pageNo", 0));
        int pageSize = Math.max(1, req.intParam("pageSize", 20));
        int from = Math.min(bills.size(), pageNo * pageSize);
        return new ArrayList<>(bills.subList(from, Math.min(bills.size(), from + pageSize)));
    }

    private static State.Feedback ownFeedback(State state, State.User user, int id) {
        for (State.Feedback feedback : state.feedbacksOf(user)) {
            if (feedback.id == id) {
                return feedback;
            }
        }
        throw new StubServer.ApiError(404, "no such feedback");
    }

    static void install(StubServer server) {
        State state = server.state;

        // the help centre's content
        State.Help account = state.addHelpCategory("Account", "Sign-in, password and phone");
        State.Help wallet = state.addHelpCategory("Wallet", "Coins, balance and bills");
        state.addHelpCategory("Chat", "Messages and contacts");
        state.addHelpProblem(account, "How do I change my password?",
                "Open Settings, then Account security, and set a new password with a code sent to your phone.");
        state.addHelpProblem(wallet, "How do I earn coins?",
                "Check in every day: each day of the seven-day round adds its coins to your wallet.");
        state.addHelpProblem(wallet, "Where do I see my bills?",
                "Open My wallet and then Bills: every change of your coins and balance is listed there.");
        state.feedbackCategories.add(feedbackCategory(1, "Suggestion"));
        state.feedbackCategories.add(feedbackCategory(2, "Problem"));

        // wallet and bills
        server.route("/users/wallet/balance", req -> req.login().wallet);
        server.route("/users/wallet/bill", req -> page(req, req.login().walletBills));
        server.route("/users/coin/bill", req -> page(req, req.login().coinBills));
        server.route("/users/wallet/help", req -> wallet);

        // daily check-in
        server.route("/users/checkin/task", req -> checkinTask(state, req.login()));
        server.route("/users/checkin", req -> {
            State.User user = req.login();
            Integer reward = state.checkin(user, System.currentTimeMillis());
            if (reward == null) {
                throw new StubServer.ApiError(400, "already checked in today");
            }
            Map<String, Object> success = new LinkedHashMap<>();
            success.put("rewardCoinNum", reward);
            success.put("checkinTask", checkinTask(state, user));
            return success;
        });

        // help centre
        server.route("/users/help/home", req -> {
            req.login();
            Map<String, Object> home = new LinkedHashMap<>();
            home.put("helpCategorys", state.helpCategories);
            home.put("helpProblems", state.helpProblems);
            return home;
        });
        server.route("/users/help/problems", req -> state.problemsOf(Integer.parseInt(req.required("id"))));
        server.route("/users/help/search", req -> {
            String keyword = req.required("keyword").toLowerCase(Locale.ROOT);
            List<State.Help> found = new ArrayList<>();
            for (State.Help problem : state.helpProblems) {
                if (problem.title.toLowerCase(Locale.ROOT).contains(keyword)
                        || problem.answer.toLowerCase(Locale.ROOT).contains(keyword)) {
                    found.add(problem);
                }
            }
            return found;
        });

        // feedback
        server.route("/users/feedback/category", req -> state.feedbackCategories);
        server.route("/users/feedback", req -> {
            State.User user = req.login();
            JsonObject body = JsonParser.parseString(req.required("body")).getAsJsonObject();
            String content = body.has("content") && !body.get("content").isJsonNull() ? body.get("content").getAsString().trim() : "";
            if (content.length() < 6) {
                throw new StubServer.ApiError(400, "feedback too short");
            }
            int categoryId = body.has("categoryId") ? body.get("categoryId").getAsInt() : 0;
            boolean known = false;
            for (State.Help category : state.feedbackCategories) {
                known |= category.id == categoryId;
            }
            if (!known) {
                throw new StubServer.ApiError(400, "no such feedback category");
            }
            String contact = body.has("contact") && !body.get("contact").isJsonNull() ? body.get("contact").getAsString() : "";
            State.Feedback feedback = state.addFeedback(user, categoryId, content, contact);
            if (body.has("pictures") && body.get("pictures").isJsonArray()) {
                FeedRoutes.paths(server, body.get("pictures")).getAsJsonArray().forEach(feedback.pictures::add);
            }
            return true;
        });
        server.route("/users/feedback/list", req -> state.feedbacksOf(req.login()));
        server.route("/users/feedback/message/list", req -> ownFeedback(state, req.login(), Integer.parseInt(req.required("id"))));
    }

    private static State.Help feedbackCategory(int id, String name) {
        State.Help category = new State.Help();
        category.id = id;
        category.name = name;
        return category;
    }
}
