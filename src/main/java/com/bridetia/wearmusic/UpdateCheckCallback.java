/*
 * Shows the update check result on JiancgxActivity, comparing the version text it receives with
 * the installed version code.
 */
package com.bridetia.wearmusic;


final class UpdateCheckCallback implements ResultCallback {
    private JiancgxActivity jiancgxActivity;


    UpdateCheckCallback(JiancgxActivity jiancgxActivity) {
        this.jiancgxActivity = jiancgxActivity;
    }

    @Override
    public final void onResult(String str) {
        this.jiancgxActivity.progressBar.setVisible(false);
        // An empty response is treated as a failed service call.
        if (str.compareTo("") != 0) {
            this.jiancgxActivity.versionJson.parse(str);
            // Reads the key exactly as spelled, "verison".
            this.jiancgxActivity.latestVersion = this.jiancgxActivity.versionJson.getString("verison");
            // The version code is compared as decimal text, so any different string, older or
            // newer, shows the new-version message. Only "12" against code 12 counts as current.
            if (this.jiancgxActivity.latestVersion.compareTo(AppUtil.toDisplayString(AppUtil.getVersionCode(this.jiancgxActivity))) != 0) {
                this.jiancgxActivity.statusText.setText("发现新版本：\n" + this.jiancgxActivity.latestVersion + "\n\n更新日志：\n" + this.jiancgxActivity.versionJson.getString("note") + "\n\n如需更多信息请转到www.musicapp.example\n");
            } else {
                this.jiancgxActivity.statusText.setText("已是最新版本\n");
            }

        } else {
            this.jiancgxActivity.statusText.setText("失败：服务异常\n");
        }
    }
}
