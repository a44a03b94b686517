// Server replacement: the paths of the profile's extras (tags, loved movies/music/books, Q&A answers,
// the cover gallery) and the lists the app caches for its pickers (jobs, educations, relationships,
// tag categories, problems), doing their work on the user (State.User) and answering in the shapes of
// the app's models (UsersTagCategoryModel, UsersTagModel, MovieModel/LoveMovieModel, MusicModel/
// LoveMusicModel, BooksModel/LoveBooksModel, MyProblemModel, MyAnswerModel, JobCategoryModel, CoverModel).
package stubserver;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ProfileRoutes {
    private ProfileRoutes() {
    }

    /** The profile as UsersModel reads it for another user's home: picks by name, tags, loves, answers. */
    static void putProfile(Map<String, Object> map, State.User user) {
        map.put("frontCover", user.frontCover);
        map.put("hometownProvince", user.hometownProvince.name);
        map.put("hometownCity", user.hometownCity.name);
        map.put("job", user.job.name);
        map.put("edu", user.edu.name);
        map.put("emotion", user.emotion.name);
        map.put("usersTags", user.usersTags);
        map.put("movieLoves", user.movieLoves);
        map.put("musicLoves", user.musicLoves);
        map.put("booksLoves", user.booksLoves);
        map.put("myAnswers", user.myAnswers);
    }

    static Map<String, Object> byId(List<Map<String, Object>> list, int id) {
        for (Map<String, Object> item : list) {
            if (((Number) item.get("id")).intValue() == id) {
                return item;
            }
        }
        return null;
    }

    /** A {id, name} pick from the body of /users/modify. */
    static State.Named pick(JsonElement value) {
        if (value == null || !value.isJsonObject()) {
            throw new StubServer.ApiError(400, "a pick is {id, name}");
        }
        State.Named named = StubServer.GSON.fromJson(value, State.Named.class);
        if (named.name == null) {
            named.name = "";
        }
        return named;
    }

    /** The province of the city, from the city data the app ships (res/raw/city_code.json); none when unknown. */
    static State.Named province(int cityId) {
        try (java.io.Reader in = new java.io.InputStreamReader(
                ProfileRoutes.class.getResourceAsStream("city_code.json"), java.nio.charset.StandardCharsets.UTF_8)) {
            for (JsonElement province : com.google.gson.JsonParser.parseReader(in).getAsJsonArray()) {
                for (JsonElement city : province.getAsJsonObject().getAsJsonArray("cities")) {
                    if (city.getAsJsonObject().get("id").getAsInt() == cityId) {
                        return StubServer.GSON.fromJson(province, State.Named.class);
                    }
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return new State.Named();
    }

    /**
     * One category of loves (movie, music, books): search the catalogue by its text fields, add a
     * catalogue item to the user's loves (each once), delete one of the user's loves by its love id.
     */
    private static void loves(StubServer server, String area, String key, List<Map<String, Object>> catalogue,
                              java.util.function.Function<State.User, List<Map<String, Object>>> loves, String... fields) {
        State state = server.state;
        server.route("/" + area + "/search", req -> {
            req.login();
            String keyword = req.required("keyword").trim().toLowerCase();
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> item : catalogue) {
                for (String field : fields) {
                    if (String.valueOf(item.get(field)).toLowerCase().contains(keyword)) {
                        found.add(item);
                        break;
                    }
                }
            }
            return found;
        });
        server.route("/" + area + "/love/add", req -> {
            List<Map<String, Object>> list = loves.apply(req.login());
            Map<String, Object> item = byId(catalogue, req.intParam("id", 0));
            if (item == null) {
                throw new StubServer.ApiError(404, area + " not found");
            }
            for (Map<String, Object> love : list) {
                if (love.get(key) == item) {
                    throw new StubServer.ApiError(400, "already added");
                }
            }
            Map<String, Object> love = new LinkedHashMap<>();
            love.put("id", state.nextProfileItemId++);
            love.put(key, item);
            list.add(0, love);
            return list;
        });
        server.route("/" + area + "/love/delete", req -> {
            List<Map<String, Object>> list = loves.apply(req.login());
            Map<String, Object> love = byId(list, req.intParam("id", 0));
            if (love == null) {
                throw new StubServer.ApiError(404, "not in your list");
            }
            list.remove(love);
            return list;
        });
    }

    static void install(StubServer server) {
        State state = server.state;

        // the lists the app caches (DataSyncManager) for its pickers
        server.route("/users/tag/all", req -> state.tagCategories);
        server.route("/job/all", req -> state.jobCategories);
        server.route("/edu/all", req -> state.edus);
        server.route("/emotion/all", req -> state.emotions);
        server.route("/myproblem/all", req -> state.problems);

        // tags: the body is a JSON array of tag ids, which replace the user's tags
        server.route("/users/tag/recommend", req -> {
            List<State.Named> all = new ArrayList<>();
            for (Map<String, Object> category : state.tagCategories) {
                @SuppressWarnings("unchecked")
                List<State.Named> tags = (List<State.Named>) category.get("usersTags");
                all.addAll(tags);
            }
            return all;
        });
        server.route("/users/tag/add", req -> {
            State.User user = req.login();
            if (req.jsonArray == null) {
                throw new StubServer.ApiError(400, "missing tag ids");
            }
            List<State.Named> chosen = new ArrayList<>();
            for (JsonElement id : req.jsonArray) {
                State.Named found = null;
                for (Map<String, Object> category : state.tagCategories) {
                    @SuppressWarnings("unchecked")
                    List<State.Named> tags = (List<State.Named>) category.get("usersTags");
                    for (State.Named tag : tags) {
                        if (tag.id == id.getAsInt()) {
                            found = tag;
                        }
                    }
                }
                if (found == null) {
                    throw new StubServer.ApiError(404, "tag not found");
                }
                chosen.add(found);
            }
            user.usersTags = chosen;
            return chosen;
        });

        loves(server, "movie", "movie", state.movies, user -> user.movieLoves, "title", "directors", "casts");
        loves(server, "music", "music", state.music, user -> user.musicLoves, "songName", "singers");
        loves(server, "books", "books", state.books, user -> user.booksLoves, "title", "author");

        // Q&A: one answer per problem (answering again replaces the text)
        server.route("/myanswer/add", req -> {
            State.User user = req.login();
            Map<String, Object> problem = byId(state.problems, req.intParam("problemid", 0));
            if (problem == null) {
                throw new StubServer.ApiError(404, "problem not found");
            }
            String content = req.required("content").trim();
            if (content.isEmpty()) {
                throw new StubServer.ApiError(400, "answer is empty");
            }
            for (Map<String, Object> answer : user.myAnswers) {
                if (answer.get("myProblem") == problem) {
                    answer.put("content", content);
                    return user.myAnswers;
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("id", state.nextProfileItemId++);
            answer.put("content", content);
            answer.put("myProblem", problem);
            user.myAnswers.add(answer);
            return user.myAnswers;
        });
        server.route("/myanswer/delete", req -> {
            State.User user = req.login();
            Map<String, Object> answer = byId(user.myAnswers, req.intParam("id", 0));
            if (answer == null) {
                throw new StubServer.ApiError(404, "answer not found");
            }
            user.myAnswers.remove(answer);
            return user.myAnswers;
        });

        // the cover: from the gallery (pages counted from 0, as CoverListActivity asks) or an uploaded file
        server.route("/users/cover/list", req -> {
            req.login();
            int pageNo = Math.max(0, req.intParam("pageNo", 0));
            int pageSize = Math.max(1, req.intParam("pageSize", FeedRoutes.PAGE_SIZE));
            int from = Math.min(state.covers.size(), pageNo * pageSize);
            return new ArrayList<>(state.covers.subList(from, Math.min(state.covers.size(), from + pageSize)));
        });
        server.route("/users/cover/gallery/update", req -> {
            State.User user = req.login();
            Map<String, Object> cover = byId(state.covers, req.intParam("id", 0));
            if (cover == null) {
                throw new StubServer.ApiError(404, "cover not found");
            }
            user.frontCover = (String) cover.get("url");
            return user.frontCover;
        });
        server.route("/users/cover/upload", req -> {
            State.User user = req.login();
            user.frontCover = OssRoutes.url(server, req.required("path"));
            return user.frontCover;
        });
    }
}
