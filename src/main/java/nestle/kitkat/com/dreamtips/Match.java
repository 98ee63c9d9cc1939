package nestle.kitkat.com.dreamtips;

public class Match {
    String id="";
    String status="";
    String matchstate="";
    String matchdesc="";
    String team1="";
    String team2="";
    String date="";
    String series="";
    String team1runs="";
    String team2runs="";

    public Match(String id, String status, String matchstate, String matchdesc, String team1, String team2, String date, String series,String team1runs,String team2runs) {
        this.id = id;
        this.status = status;
        this.matchstate = matchstate;
        this.matchdesc = matchdesc;
        this.team1 = team1;
        this.team2 = team2;
        this.date = date;
        this.series = series;
        this.team1runs=team1runs;
        this.team2runs=team2runs;
    }
    public void setId(String id){
        this.id=id;
    }

    public String getId(){
        return this.id;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public String getMatchdesc() {
        return matchdesc;
    }

    public String getMatchstate() {
        return matchstate;
    }

    public String getSeries() {
        return series;
    }

    public String getTeam1() {
        return team1;
    }

    public String getTeam2() {
        return team2;
    }

    public String getTeam1runs() {
        return team1runs;
    }

    public String getTeam2runs() {
        return team2runs;
    }
}
