/*
 * Holds one row as plain fields with no checks, so any field never set reads as 0 or null. Only
 * id, name, like, send, pos, num, pic and title can be read back; tag, se and chahar have setters
 * but no getters.
 */
package ir.telvovio.besharatnia;

/**
 * One row of the "smss" table, as hotornot1 fills it and the list adapters show it.
 */
public class Contact1 {
	/**
	 * The test adapters in RulesTest build a row with only name, title and send set, which is
	 * enough for the views they check.
	 */
	private int id, tag, like, pos, num, pic;
	private String name, send, se, chahar, title;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getlike() {
		return like;
	}

	public void setlike(int like) {
		this.like = like;
	}

	public String getSend() {
		return send;
	}

	public void setSend(String send) {
		this.send = send;
	}

	public int getpos() {
		return pos;
	}

	public void setpos(int pos) {
		this.pos = pos;
	}

	public int getnum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public void setSE(String se) {
		this.se = se;
	}

	public void setCHAHAR(String chahar) {
		this.chahar = chahar;
	}

	public int getpic() {
		return pic;
	}

	public void setpic(int pic) {
		this.pic = pic;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
