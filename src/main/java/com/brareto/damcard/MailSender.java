package com.brareto.damcard;

import java.util.Properties;

import jakarta.mail.Authenticator;
import jakarta.mail.Message;
import jakarta.mail.PasswordAuthentication;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

/**
 * Sends one plain-text mail over SMTP with the account given. The mail server is the one the
 * mail.smtp.host and mail.smtp.port settings (system properties) name.
 */
public class MailSender extends Authenticator {
    private final String user;
    private final String password;
    private String[] to;
    private String from;
    private String subject;
    private String body;

    public MailSender(String user, String password) {
        this.user = user;
        this.password = password;
    }

    public void setTo(String[] to) {
        this.to = to;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /** Returns once the server has taken the mail; throws when it could not. */
    public boolean send() throws Exception {
        Properties properties = new Properties();
        properties.putAll(System.getProperties());
        properties.put("mail.smtp.auth", "true");
        MimeMessage message = new MimeMessage(Session.getInstance(properties, this));
        message.setFrom(new InternetAddress(from));
        for (String address : to) {
            message.addRecipient(Message.RecipientType.TO, new InternetAddress(address));
        }
        message.setSubject(subject, "UTF-8");
        message.setText(body, "UTF-8");
        Transport.send(message);
        return true;
    }

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        return new PasswordAuthentication(user, password);
    }
}
