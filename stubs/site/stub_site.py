# Stand-in for the sermon site's JSON API (the real site cannot be reached here).
# Used by the tests and by the README's start command:
#   python3 stubs/site/stub_site.py PORT [DATA_FILE]
# DATA_FILE defaults to posts.json beside this script. Standard library only.
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

PAGE_SIZE = 10
NOT_FOUND = {"status": "error", "error": "Not found."}


def load(path):
    with open(path, encoding="utf-8") as f:
        return json.load(f)


def newest_first(posts):
    return sorted(posts, key=lambda p: p["date"], reverse=True)


def page_of(posts, page):
    total = len(posts)
    pages = (total + PAGE_SIZE - 1) // PAGE_SIZE
    chunk = posts[(page - 1) * PAGE_SIZE:page * PAGE_SIZE]
    return {"status": "ok", "count": len(chunk), "count_total": total,
            "pages": pages, "posts": chunk}


def matches(post, words):
    text = (post["title"] + " " + post["content"]).lower()
    return all(w in text for w in words)


def answer(data, query):
    """Returns (HTTP status, body) for the parsed query string."""
    q = {k: v[0] for k, v in parse_qs(query, keep_blank_values=True).items()}
    try:
        page = max(1, int(q.get("page", "1")))
    except ValueError:
        page = 1
    posts, kind = data["posts"], q.get("json")
    if kind == "1":
        return 200, page_of(newest_first(posts), page)
    if kind == "get_search_results":
        words = q.get("search", "").lower().split()
        return 200, page_of(newest_first([p for p in posts if matches(p, words)]), page)
    if kind == "get_category_index":
        cats = [dict(c, post_count=sum(any(pc["slug"] == c["slug"] for pc in p["categories"])
                                       for p in posts))
                for c in data["categories"]]
        return 200, {"status": "ok", "count": len(cats), "categories": cats}
    if kind == "get_category_posts":
        slug = q.get("slug", "")
        if not any(c["slug"] == slug for c in data["categories"]):
            return 404, NOT_FOUND
        found = [p for p in posts if any(c["slug"] == slug for c in p["categories"])]
        return 200, page_of(newest_first(found), page)
    return 404, NOT_FOUND


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        if url.path == "/":
            status, body = answer(self.server.data, url.query)
        else:
            status, body = 404, NOT_FOUND
        raw = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=UTF-8")
        self.send_header("Content-Length", str(len(raw)))
        self.end_headers()
        self.wfile.write(raw)

    def log_message(self, format, *args):
        pass


def main():
    port = int(sys.argv[1])
    default = os.path.join(os.path.dirname(os.path.abspath(__file__)), "posts.json")
    data = load(sys.argv[2] if len(sys.argv) > 2 else default)
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    server.data = data
    print(f"serving on 127.0.0.1:{port}", flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
